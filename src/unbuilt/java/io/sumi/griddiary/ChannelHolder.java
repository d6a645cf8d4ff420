/*
 * View model owning five ValueHolder4 instances, created with the model and never reassigned, so
 * every user of the model shares them.
 */
package io.sumi.griddiary;

public final class ChannelHolder extends AppViewModel {
    public final ValueHolder4 channelA = new ValueHolder4();
    public final ValueHolder4 channelB = new ValueHolder4();
    public final ValueHolder4 channelC = new ValueHolder4();
    public final ValueHolder4 channelD = new ValueHolder4();
    public final ValueHolder4 channelE = new ValueHolder4();
}
