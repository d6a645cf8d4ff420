/*
 * Creates and holds one Worker built from 20 and the given repository, client and logger.
 */
package io.sumi.griddiary;

final public class SessionHolder5 {
    final public Worker engine;

    public SessionHolder5(Repository2 repository, Client client, Logger3 logger) {
        engine = new Worker(20, repository, client, logger);
    }

}
