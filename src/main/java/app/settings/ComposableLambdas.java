/*
 * Holds process-wide h0.f_2 instances, each built once during class initialization from an int
 * constant, a label object and false. Twenty-three of them wrap the LabelLambda singletons and two
 * wrap TextButtonContent constants. Because every field is static final, every reader gets the
 * same instance for a given label.
 */
package app.settings;

/**
 * Declared abstract and shows no constructor or methods, so it serves only as a holder for these
 * constants.
 */
public abstract class ComposableLambdas {
    /**
     * The label a field carries is set by its second argument: here DefaultLabel carries
     * TextButtonContent.CLEAR and PlaceholderLabel carries TextButtonContent.CANCEL.
     */
    public static final h0.f_2 DefaultLabel = new h0.f_2(421677421, TextButtonContent.CLEAR, false);
    public static final h0.f_2 PlaceholderLabel = new h0.f_2(1868258287, TextButtonContent.CANCEL, false);
    /**
     * Touching this class first initializes LabelLambda, whose static fields must exist before
     * these constructors receive them; the JVM's class-initialization order provides that.
     */
    public static final h0.f_2 ClearCacheConfirmLambda = new h0.f_2(1898780340, LabelLambda.ClearCacheConfirm, false);
    public static final h0.f_2 ClearCacheWarningLambda = new h0.f_2(-1672896523, LabelLambda.ClearCacheWarning, false);
    public static final h0.f_2 BuiltInLambda = new h0.f_2(-1182554002, LabelLambda.BuiltIn, false);
    public static final h0.f_2 VlcLambda = new h0.f_2(-937147026, LabelLambda.Vlc, false);
    public static final h0.f_2 MxPlayerLambda = new h0.f_2(-77987099, LabelLambda.MxPlayer, false);
    public static final h0.f_2 JustPlayerLambda = new h0.f_2(139406383, LabelLambda.JustPlayer, false);
    public static final h0.f_2 SystemChooserLambda = new h0.f_2(998566310, LabelLambda.SystemChooser, false);
    /**
     * Each field pairs its own int constant with one lambda, and no two constants in this class
     * repeat, so keep each pairing intact when adding or moving fields.
     */
    public static final h0.f_2 Minus3HoursLambda = new h0.f_2(-433822768, LabelLambda.Minus3Hours, false);
    public static final h0.f_2 Plus3HoursLambda = new h0.f_2(228511289, LabelLambda.Plus3Hours, false);
    public static final h0.f_2 ParentalPinPromptLambda = new h0.f_2(1805417138, LabelLambda.ParentalPinPrompt, false);
    public static final h0.f_2 SavePinLambda = new h0.f_2(1187377017, LabelLambda.SavePin, false);
    public static final h0.f_2 UnlockLambda = new h0.f_2(-846214023, LabelLambda.Unlock, false);
    public static final h0.f_2 LockLambda = new h0.f_2(-2106249808, LabelLambda.Lock, false);
    public static final h0.f_2 LockedCategoriesLambda = new h0.f_2(-2037624599, LabelLambda.LockedCategories, false);
    public static final h0.f_2 SaveCategoryLocksLambda = new h0.f_2(-1058465323, LabelLambda.SaveCategoryLocks, false);
    public static final h0.f_2 TmdbImageBaseUrlLambda = new h0.f_2(425014087, LabelLambda.TmdbImageBaseUrl, false);
    public static final h0.f_2 EnableTmdbLambda = new h0.f_2(63216087, LabelLambda.EnableTmdb, false);
    public static final h0.f_2 DisableTmdbLambda = new h0.f_2(-1945831721, LabelLambda.DisableTmdb, false);
    public static final h0.f_2 ClearCacheLambda = new h0.f_2(152495420, LabelLambda.ClearCache, false);
    public static final h0.f_2 LogOutLambda = new h0.f_2(-328072347, LabelLambda.LogOut, false);
    public static final h0.f_2 ExportProfileLambda = new h0.f_2(1338878245, LabelLambda.ExportProfile, false);
    public static final h0.f_2 ImportProfileLambda = new h0.f_2(-687330267, LabelLambda.ImportProfile, false);
    public static final h0.f_2 InstallUpdateLambda = new h0.f_2(1718522740, LabelLambda.InstallUpdate, false);
}
