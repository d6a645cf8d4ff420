/*
 * Action that runs one of three lazy initializers on an Attachment, chosen by the kind given at
 * construction.
 */
package io.sumi.griddiary;

public final class AttachmentTask implements Action   {



    public final int kind;
    public final io.sumi.griddiary.couchbase.models.Attachment attachment;
    public AttachmentTask(io.sumi.griddiary.couchbase.models.Attachment attachment, int kind) {
        this.kind = kind;
        this.attachment = attachment;
    }



        @Override
        public final Object invoke() {
            // kind 0 runs firstLazyInitializer and 1 runs secondLazyInitializer. Any other value,
            // including negatives, runs thirdLazyInitializer. Each is passed the stored
            // attachment.
            switch (this.kind) {
                case 0:
                    return io.sumi.griddiary.couchbase.models.Attachment.firstLazyInitializer(this.attachment);
                case 1:
                    return io.sumi.griddiary.couchbase.models.Attachment.secondLazyInitializer(this.attachment);
                default:
                    return io.sumi.griddiary.couchbase.models.Attachment.thirdLazyInitializer(this.attachment);
            }
        }

    }
