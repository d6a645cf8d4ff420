/*
 * Looks up one of fifteen Scope3 values held in a DescriptorFields object that the composition
 * supplies under a static key. The static initializer creates the key once from
 * FileDescriptorHolder.descriptor. getFieldByKind consumes that key from the given content to get
 * the current DescriptorFields, then picks one field by index.
 */
package io.sumi.griddiary;

public abstract class FieldSelector {

    public static final CompositionLocalKey key;


    public static final Scope3 getFieldByKind(ComposeContent composeContent, int position) {
        // The content must be a ComposeContentImpl and the value under key a DescriptorFields, or
        // the casts throw ClassCastException.
        DescriptorFields descriptorFields = (DescriptorFields) ((ComposeContentImpl) composeContent).consume(key);
        switch (FilePathUtils.decrement(position)) {
            case 0: {
                return descriptorFields.scope0;
            }
            case 1: {
                return descriptorFields.scope1;
            }
            case 2: {
                return descriptorFields.scope2;
            }
            case 3: {
                return descriptorFields.scope3;
            }
            case 4: {
                return descriptorFields.scope4;
            }
            case 5: {
                return descriptorFields.scope5;
            }
            case 6: {
                return descriptorFields.scope6;
            }
            case 7: {
                return descriptorFields.scope7;
            }
            case 8: {
                return descriptorFields.scope8;
            }
            case 9: {
                return descriptorFields.scope9;
            }
            case 10: {
                return descriptorFields.scope10;
            }
            case 11: {
                return descriptorFields.scope11;
            }
            case 12: {
                return descriptorFields.scope12;
            }
            case 13: {
                return descriptorFields.scope13;
            }
            case 14: {
                return descriptorFields.scope14;
            }
            // Any value from FilePathUtils.decrement outside 0 to 14 throws ChainedCauseException
            // with code 11.
            default:
                throw new ChainedCauseException(11);
        }
    }



    static {
        FileDescriptorHolder descriptor = FileDescriptorHolder.descriptor;
        key = new CompositionLocalKey(descriptor);
    }
}
