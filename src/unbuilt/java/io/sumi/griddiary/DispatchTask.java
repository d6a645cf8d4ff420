/*
 * Serves several unrelated callback interfaces from one class, with the classId fixed at
 * construction choosing which branch each method runs. provide either builds a component set from
 * the resolver's markers plus a lazily created shared registry, or hands back one of the
 * registrar's scheduled executors. createExtractorConstructor finds an extractor class by
 * reflection, and invoke delivers events to analytics or player listeners. apply ignores classId
 * and wraps any snapshot it is given.
 */
package io.sumi.griddiary;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class DispatchTask implements Acceptor, Mapper, Handler2, Runner {
    /**
     * Branch selector read by the switches; ids that no case matches fall to each method's default
     * branch, so one id can mean different things in different methods.
     */
    public final int classId;

    public DispatchTask(int i) {
        this.classId = i;
    }

    /**
     * All arguments are ignored and the selector is fixed at 3, which makes invoke set the
     * listener's state to 1.
     */
    public DispatchTask(Source source, IdRegistry idRegistry, Loader loader, IOException iOException, boolean z) {
        this.classId = 3;
    }

    /**
     * The executor config is not stored; only the id is kept.
     */
    public DispatchTask(ExecutorConfig b7, int i) {
        this.classId = i;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.classId) {
            case 20:
                Throwable error = (Throwable) obj;
                return;
            default:
                Throwable failure = (Throwable) obj;
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        return new SnapshotHolder((Snapshot) obj);
    }

    @Override
    public final Object provide(EmailVerifyDialog eb) {
        switch (this.classId) {
            case 19:
                Set all = eb.getAll(ComponentMarker.class);
                ComponentRegistry componentRegistry = ComponentRegistry.instance;
                // Double-checked lazy creation of the shared registry: the unlocked read avoids
                // locking once an instance exists, and the second read inside the lock stops two
                // threads that both saw null from each creating one.
                if (componentRegistry == null) {
                    synchronized (ComponentRegistry.class) {
                        componentRegistry = ComponentRegistry.instance;
                        if (componentRegistry == null) {
                            componentRegistry = new ComponentRegistry(0);
                            ComponentRegistry.instance = componentRegistry;
                        }
                    }
                }
                return new ComponentSetImpl(all, componentRegistry);
            case 24:
                // Ids 24, 25 and 26 each return whatever a different registrar holder yields, cast
                // to a scheduled executor.
                return (ScheduledExecutorService) ExecutorsRegistrar.if__2.get();
            case 25:
                return (ScheduledExecutorService) ExecutorsRegistrar.new__2.get();
            case 26:
                return (ScheduledExecutorService) ExecutorsRegistrar.for__2.get();
            // Any other id returns the shared no-op executor.
            default:
                ExecutorHolder executorHolder = ExecutorsRegistrar.if__2;
                return NoOpExecutor.INSTANCE;
        }
    }

    public final Constructor createExtractorConstructor() throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        Class<?> asSubclass;
        Class<?> asSubclass2;
        switch (this.classId) {
            case 17:
                // The FLAC extractor is offered only when the library's isAvailable reflectively
                // returns exactly Boolean.TRUE, so false or null give a null constructor; a
                // missing class surfaces to the caller as ClassNotFoundException.
                if (!Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable", new Class[0]).invoke(null, new Object[0]))) {
                    return null;
                }
                asSubclass2 = Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(Extractor.class);
                // Looked up by its single int parameter, so callers must supply an int argument
                // when instantiating.
                return asSubclass2.getConstructor(new Class[]{Integer.TYPE});
            default:
                // Every other id reflects the MIDI extractor; a null parameter array makes
                // getConstructor look for the no-argument constructor.
                asSubclass = Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(Extractor.class);
                return asSubclass.getConstructor(null);
        }
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.classId) {
            // Ids 0 to 16 only cast the argument to an analytics listener and null-check it, so a
            // wrong type throws ClassCastException and null throws NullPointerException.
            case 0:
                ((AnalyticsEventListener) obj).getClass();
                return;
            case 1:
                ((AnalyticsEventListener) obj).getClass();
                return;
            case 2:
                ((AnalyticsEventListener) obj).getClass();
                return;
            case 3:
                AnalyticsEventListener eventListener = (AnalyticsEventListener) obj;
                eventListener.getClass();
                // Id 3 is the only analytics branch that changes the listener, setting its state
                // to 1.
                eventListener.state = 1;
                return;
            case 4:
                ((AnalyticsEventListener) obj).getClass();
                return;
            case 5:
                ((AnalyticsEventListener) obj).getClass();
                return;
            case 6:
                ((AnalyticsEventListener) obj).getClass();
                return;
            case 7:
                ((AnalyticsEventListener) obj).getClass();
                return;
            case 8:
                ((AnalyticsEventListener) obj).getClass();
                return;
            case 9:
                ((AnalyticsEventListener) obj).getClass();
                return;
            case 10:
                ((AnalyticsEventListener) obj).getClass();
                return;
            case 11:
                ((AnalyticsEventListener) obj).getClass();
                return;
            case 12:
                ((AnalyticsEventListener) obj).getClass();
                return;
            case 13:
                ((AnalyticsEventListener) obj).getClass();
                return;
            case 14:
                ((AnalyticsEventListener) obj).getClass();
                return;
            case 15:
                ((AnalyticsEventListener) obj).getClass();
                return;
            case 16:
                ((AnalyticsEventListener) obj).getClass();
                return;
            default:
                // Every other id tells a player listener that release timed out, wrapping the
                // cause in a playback failure with codes 2 and 1003.
                PlayerListener playerListener = (PlayerListener) obj;
                ChainedCauseException timeout = new ChainedCauseException("Player release timed out.", 4);
                playerListener.onPlayerError(new PlaybackFailure(2, timeout, 1003));
                return;
        }
    }
}
