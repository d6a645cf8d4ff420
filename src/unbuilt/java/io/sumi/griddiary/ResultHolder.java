/*
 * Plain mutable holder of public fields: a value, three references and two flags.
 */
package io.sumi.griddiary;

public final class ResultHolder {

    public Object ifValue;

    public ResultSource forRef;

    public ResultTarget newRef;

    public ResultEntry elseRef;

    public boolean caseFlag;

    public boolean tryFlag;
}
