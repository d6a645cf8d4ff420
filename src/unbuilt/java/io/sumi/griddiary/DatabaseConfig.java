/*
 * Collects twenty-one constructor arguments into public fields of a single object and sets
 * initialized once they are stored. Null is rejected for six references before any assignment. The
 * rest, including every boolean and the three prepackaged-copy sources, pass through unchanged, so
 * the code that reads this object decides how to combine them.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the settings a database is built from. Every field except initialized is final and
 * assigned once, in the constructor.
 */
public final class DatabaseConfig {
    public final Context context;
    public final String name;
    public final ParentResolver sqliteOpenHelperFactory;
    public final MigrationContainer migrationContainer;
    /**
     * A raw List, so the element type is not enforced at compile time. Readers cast each element,
     * and a wrong type fails only at that cast.
     */
    public final List migrationList;
    public final boolean allowDestructiveMigrations;
    public final JournalMode journalMode;
    public final Executor queryExecutor;
    /**
     * Kept apart from queryExecutor, but nothing here requires the two to be different objects, so
     * the same Executor may be passed for both.
     */
    public final Executor transactionExecutor;
    public final Intent intent;
    public final boolean multiInstanceInvalidation;
    public final boolean requireMigration;
    public final Set migrationNames;
    /**
     * Nothing here stops copyFromAssetPath, prepackagedDatabaseFile and
     * copyFromInputStreamCallable from all being set, or all being null. Choosing among them is
     * left to whatever reads this object.
     */
    public final String copyFromAssetPath;
    public final File prepackagedDatabaseFile;
    public final Callable copyFromInputStreamCallable;
    public final List typeConverters;
    public final List autoMigrationSpecs;
    public final boolean allowMainThreadQueries;
    public final NameResolver tracingConfig;
    public final Callback3 logger;
    /**
     * Public and writable from any code, and construction always leaves it true.
     */
    public boolean initialized;

    /**
     * Arguments are positional and several neighbours share a type, such as the two Executors.
     * Swapping them still compiles and silently changes behavior.
     */
    public DatabaseConfig(Context context, String name,
                          ParentResolver sqliteOpenHelperFactory, MigrationContainer migrationContainer,
                          List migrationList, boolean allowDestructiveMigrations,
                          JournalMode journalMode, Executor queryExecutor,
                          Executor transactionExecutor, Intent intent, boolean multiInstanceInvalidation,
                          boolean requireMigration, Set migrationNames, String copyFromAssetPath,
                          File prepackagedDatabaseFile, Callable copyFromInputStreamCallable,
                          List typeConverters, List autoMigrationSpecs,
                          boolean allowMainThreadQueries, NameResolver tracingConfig,
                          Callback3 logger) {
        // Only these six references are checked. The name, helper factory, migration list, journal
        // mode, intent, migration names, copy-from sources, tracingConfig and logger are stored as
        // given and may be null.
        Intrinsics.checkNotNullParameter(context, "context");
        // Each check throws, naming the parameter, before any field is assigned, so a rejected
        // call never yields a partly built object.
        Intrinsics.checkNotNullParameter(migrationContainer, "migrationContainer");
        Intrinsics.checkNotNullParameter(queryExecutor, "queryExecutor");
        Intrinsics.checkNotNullParameter(transactionExecutor, "transactionExecutor");
        Intrinsics.checkNotNullParameter(typeConverters, "typeConverters");
        Intrinsics.checkNotNullParameter(autoMigrationSpecs, "autoMigrationSpecs");

        // These are plain reference assignments, so the lists and set keep pointing at the
        // caller's collections. final fixes each reference, but the caller can still change their
        // contents.
        this.context = context;
        this.name = name;
        this.sqliteOpenHelperFactory = sqliteOpenHelperFactory;
        this.migrationContainer = migrationContainer;
        this.migrationList = migrationList;
        this.allowDestructiveMigrations = allowDestructiveMigrations;
        this.journalMode = journalMode;
        this.queryExecutor = queryExecutor;
        this.transactionExecutor = transactionExecutor;
        this.intent = intent;
        this.multiInstanceInvalidation = multiInstanceInvalidation;
        this.requireMigration = requireMigration;
        this.migrationNames = migrationNames;
        this.copyFromAssetPath = copyFromAssetPath;
        this.prepackagedDatabaseFile = prepackagedDatabaseFile;
        this.copyFromInputStreamCallable = copyFromInputStreamCallable;
        this.typeConverters = typeConverters;
        this.autoMigrationSpecs = autoMigrationSpecs;
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.tracingConfig = tracingConfig;
        this.logger = logger;
        // Assigned last, so it turns true only once every other field is set. It is the only field
        // that may change afterwards.
        this.initialized = true;
    }
}
