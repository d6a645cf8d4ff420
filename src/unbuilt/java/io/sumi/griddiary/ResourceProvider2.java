/*
 * Builds one value per caseId: invoke switches on the id fixed at construction and creates new
 * objects on every call. Case 0 wraps a status query in a live value. Case 1 prepares a cache
 * subdirectory, case 2 wraps the storage base directory and case 3 makes a preference entry. Cases
 * 4 to 19 describe string-array resources, and all other ids describe drawable resources. Each
 * resource pairs a key with a set of ResourceEntry variants, and each variant holds qualifiers, a
 * path under composeResources and two numbers.
 */
package io.sumi.griddiary;

import com.couchbase.lite.Database;

import java.io.File;

public final class ResourceProvider2 implements ResourceSupplier {
    /**
     * Selects the branch in invoke; any id outside 0 to 28, negatives included, falls through to
     * the default drawable.
     */
    public final int caseId;

    public ResourceProvider2(int i) {
        this.caseId = i;
    }

    @Override // io.sumi.griddiary.ResourceSupplier
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                new StatusRequest();
                // The live value is given its content before it is returned, so the caller
                // receives it already holding either the query result or the error result.
                MutableValue createFirebaseMessage = new StatusLiveData();
                StatusSource statusSource = StatusRegistry.current.source;
                try {
                    // The Boolean from the current registry's source is wrapped in a StatusResult
                    // as is; the query runs on the thread that calls invoke.
                    Boolean bool = statusSource.receiveContentStrategy.query();
                    createFirebaseMessage.setValue(new StatusResult(bool));
                } catch (StatusException e) {
                    e.getMessage();
                    SharedHelper sharedHelper = new SharedHelper(19);
                    createFirebaseMessage.setValue(new StatusResult(sharedHelper));
                }
                return createFirebaseMessage;
            case 1:
                Database database = GridDiaryApp.database;
                // The path is the context's cache directory plus "campaigns", e.g. a cache dir
                // /x/cache yields /x/cache/campaigns.
                File campaignsCacheDir = new File(GridDiaryDatabase.getContext().getCacheDir(), "campaigns");
                // mkdirs runs only when the directory is absent, so later calls reuse it; its
                // boolean result is not inspected, and the File is returned either way.
                if (!campaignsCacheDir.exists()) {
                    campaignsCacheDir.mkdirs();
                }
                return campaignsCacheDir;
            case 2:
                // The base directory is fetched again on each call and wrapped in a new CacheDir.
                File baseDir = DiaryStorage.getBaseDir();
                return new CacheDir(baseDir);
            case 3:
                // Each call gives a new PreferenceStore3 for the key campaign.open.time with 0 as
                // its second argument.
                return new PreferenceStore3("campaign.open.time", 0);
            case 4:
                // Cases 4 to 12 and 14 to 19 each name a string array with a single
                // DefaultQualifier entry in values/arrays_refer.commonMain.cvr, differing only in
                // key and the two numbers, e.g. filter_types uses 10 and 178. Keep each number
                // pair with its key when editing, since nothing here checks the pairs against each
                // other or the file.
                return new StringArrayResource("string-array:filter_types", SetUtils.singletonSet(new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/arrays_refer.commonMain.cvr", 10L, 178L)));
            case 5:
                return new StringArrayResource("string-array:hot_key_title_list_entry", SetUtils.singletonSet(new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/arrays_refer.commonMain.cvr", 727L, 488L)));
            case 6:
                return new StringArrayResource("string-array:onboarding_guide_desc_list", SetUtils.singletonSet(new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/arrays_refer.commonMain.cvr", 1216L, 174L)));
            case 7:
                return new StringArrayResource("string-array:onboarding_guide_title_list", SetUtils.singletonSet(new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/arrays_refer.commonMain.cvr", 1391L, 175L)));
            case 8:
                return new StringArrayResource("string-array:pref_appearance_list_titles", SetUtils.singletonSet(new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/arrays_refer.commonMain.cvr", 1567L, 163L)));
            case 9:
                return new StringArrayResource("string-array:pref_pdf_photo_size_list_titles", SetUtils.singletonSet(new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/arrays_refer.commonMain.cvr", 1731L, 192L)));
            case 10:
                return new StringArrayResource("string-array:pref_photo_size_list_titles", SetUtils.singletonSet(new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/arrays_refer.commonMain.cvr", 1924L, 143L)));
            case 11:
                return new StringArrayResource("string-array:premium_features", SetUtils.singletonSet(new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/arrays_refer.commonMain.cvr", 2111L, 1042L)));
            case 12:
                return new StringArrayResource("string-array:premium_features_unsupported", SetUtils.singletonSet(new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/arrays_refer.commonMain.cvr", 2068L, 42L)));
            case 13:
                // Weekdays is the only string array with per-locale variants. It has eleven
                // entries: nine built with LocaleSets.localesOf, one for values-zh-rHK built from
                // a LanguageQualifier plus RegionQualifier pair, and one DefaultQualifier entry in
                // values/arrays.commonMain.cvr. The ru entry differs from the others in its second
                // number, 84 against 56.
                return new StringArrayResource("string-array:weekdays", SetFactory.setOf(new ResourceEntry[]{new ResourceEntry(LocaleSets.localesOf(""), "composeResources/io.sumi.griddiary.strings/values-ar/arrays.commonMain.cvr", 10L, 56L), new ResourceEntry(LocaleSets.localesOf(""), "composeResources/io.sumi.griddiary.strings/values-de/arrays.commonMain.cvr", 10L, 56L), new ResourceEntry(LocaleSets.localesOf(""), "composeResources/io.sumi.griddiary.strings/values-es/arrays.commonMain.cvr", 10L, 56L), new ResourceEntry(LocaleSets.localesOf(""), "composeResources/io.sumi.griddiary.strings/values-ja/arrays.commonMain.cvr", 10L, 56L), new ResourceEntry(LocaleSets.localesOf(""), "composeResources/io.sumi.griddiary.strings/values-ko/arrays.commonMain.cvr", 10L, 56L), new ResourceEntry(LocaleSets.localesOf(""), "composeResources/io.sumi.griddiary.strings/values-pt/arrays.commonMain.cvr", 10L, 56L), new ResourceEntry(LocaleSets.localesOf(""), "composeResources/io.sumi.griddiary.strings/values-ru/arrays.commonMain.cvr", 10L, 84L), new ResourceEntry(LocaleSets.localesOf(""), "composeResources/io.sumi.griddiary.strings/values-tr/arrays.commonMain.cvr", 10L, 56L), new ResourceEntry(SetFactory.setOf(new LocaleQualifier[]{new LanguageQualifier(""), new RegionQualifier("")}), "composeResources/io.sumi.griddiary.strings/values-zh-rHK/arrays.commonMain.cvr", 10L, 56L), new ResourceEntry(LocaleSets.localesOf(""), "composeResources/io.sumi.griddiary.strings/values-zh/arrays.commonMain.cvr", 10L, 56L), new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/arrays.commonMain.cvr", 10L, 56L)}));
            case 14:
                return new StringArrayResource("string-array:wizard_frequency", SetUtils.singletonSet(new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/arrays_refer.commonMain.cvr", 3336L, 168L)));
            case 15:
                return new StringArrayResource("string-array:wizard_frequency2", SetUtils.singletonSet(new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/arrays_refer.commonMain.cvr", 3154L, 181L)));
            case 16:
                return new StringArrayResource("string-array:wizard_goals", SetUtils.singletonSet(new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/arrays_refer.commonMain.cvr", 3505L, 214L)));
            case 17:
                return new StringArrayResource("string-array:grid_layout_columns", SetUtils.singletonSet(new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/arrays_refer.commonMain.cvr", 189L, 47L)));
            case 18:
                return new StringArrayResource("string-array:grid_layout_options", SetUtils.singletonSet(new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/arrays_refer.commonMain.cvr", 237L, 122L)));
            case 19:
                return new StringArrayResource("string-array:hot_key_list_entry", SetUtils.singletonSet(new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/arrays_refer.commonMain.cvr", 360L, 366L)));
            case 20:
                // Drawable entries carry -1 for both numbers; ic_badge has only a DefaultQualifier
                // entry under drawable/.
                return new DrawableResource("drawable:ic_badge", SetUtils.singletonSet(new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_badge.xml", -1L, -1L)));
            case 21:
                // Themed drawables pair a Theme.DARK entry under drawable-dark/ with a
                // DefaultQualifier entry under drawable/; cases 21 to 25, 27 and 28 and the
                // default branch follow this pattern.
                return new DrawableResource("drawable:ic_me_quote", SetFactory.setOf(new ResourceEntry[]{new ResourceEntry(SetUtils.singletonSet(Theme.DARK), "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_me_quote.xml", -1L, -1L), new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_me_quote.xml", -1L, -1L)}));
            case 22:
                return new DrawableResource("drawable:ic_me_support", SetFactory.setOf(new ResourceEntry[]{new ResourceEntry(SetUtils.singletonSet(Theme.DARK), "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_me_support.xml", -1L, -1L), new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_me_support.xml", -1L, -1L)}));
            case 23:
                return new DrawableResource("drawable:ic_me_template", SetFactory.setOf(new ResourceEntry[]{new ResourceEntry(SetUtils.singletonSet(Theme.DARK), "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_me_template.xml", -1L, -1L), new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_me_template.xml", -1L, -1L)}));
            case 24:
                return new DrawableResource("drawable:ic_membership", SetFactory.setOf(new ResourceEntry[]{new ResourceEntry(SetUtils.singletonSet(Theme.DARK), "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_membership.xml", -1L, -1L), new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_membership.xml", -1L, -1L)}));
            case 25:
                return new DrawableResource("drawable:ic_menu_add", SetFactory.setOf(new ResourceEntry[]{new ResourceEntry(SetUtils.singletonSet(Theme.DARK), "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_menu_add.xml", -1L, -1L), new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_menu_add.xml", -1L, -1L)}));
            case 26:
                // Unlike ic_menu_add in case 25, ic_menu_add_white has no dark variant.
                return new DrawableResource("drawable:ic_menu_add_white", SetUtils.singletonSet(new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_menu_add_white.xml", -1L, -1L)));
            case 27:
                return new DrawableResource("drawable:ic_menu_article", SetFactory.setOf(new ResourceEntry[]{new ResourceEntry(SetUtils.singletonSet(Theme.DARK), "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_menu_article.xml", -1L, -1L), new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_menu_article.xml", -1L, -1L)}));
            case 28:
                return new DrawableResource("drawable:ic_menu_change_template", SetFactory.setOf(new ResourceEntry[]{new ResourceEntry(SetUtils.singletonSet(Theme.DARK), "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_menu_change_template.xml", -1L, -1L), new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_menu_change_template.xml", -1L, -1L)}));
            // Any unmatched id lands here, so an out-of-range caseId yields ic_menu_cloud_input
            // rather than an error.
            default:
                return new DrawableResource("drawable:ic_menu_cloud_input", SetFactory.setOf(new ResourceEntry[]{new ResourceEntry(SetUtils.singletonSet(Theme.DARK), "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_menu_cloud_input.xml", -1L, -1L), new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_menu_cloud_input.xml", -1L, -1L)}));
        }
    }
}
