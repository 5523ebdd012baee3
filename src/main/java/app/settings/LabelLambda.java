/*
 * Provides twenty-three label functions, one per kind from 0 to 22, each writing one fixed English
 * string through w0_2.b unless the composer takes the alternative composer.V() path. The
 * singletons are created during class initialization, and ComposableLambdas wraps each of them in
 * an h0.f_2 field. invoke reads no state besides the final kind, so one instance can be used from
 * any number of places.
 */
package app.settings;

import kotlin.jvm.functions.Function2;
import W.w0_2;

// Text labels for the settings screen; the label shown is chosen by kind.
public final class LabelLambda implements Function2 {
    /**
     * Each constant's kind equals the case label that prints its text, so reordering these
     * declarations changes nothing, but changing a number moves the constant to another string.
     */
    public static final LabelLambda Minus3Hours = new LabelLambda(0);
    public static final LabelLambda Plus3Hours = new LabelLambda(1);
    public static final LabelLambda ParentalPinPrompt = new LabelLambda(2);
    public static final LabelLambda SavePin = new LabelLambda(3);
    public static final LabelLambda Unlock = new LabelLambda(4);
    public static final LabelLambda Lock = new LabelLambda(5);
    public static final LabelLambda LockedCategories = new LabelLambda(6);
    public static final LabelLambda SaveCategoryLocks = new LabelLambda(7);
    public static final LabelLambda TmdbImageBaseUrl = new LabelLambda(8);
    public static final LabelLambda EnableTmdb = new LabelLambda(9);
    public static final LabelLambda DisableTmdb = new LabelLambda(10);
    public static final LabelLambda ClearCache = new LabelLambda(11);
    public static final LabelLambda LogOut = new LabelLambda(12);
    public static final LabelLambda ExportProfile = new LabelLambda(13);
    public static final LabelLambda ImportProfile = new LabelLambda(14);
    public static final LabelLambda InstallUpdate = new LabelLambda(15);
    /**
     * Kinds 16 and 17 are wrapped by ClearCacheConfirmLambda and ClearCacheWarningLambda,
     * separately from kind 11, which ClearCacheLambda wraps.
     */
    public static final LabelLambda ClearCacheConfirm = new LabelLambda(16);
    public static final LabelLambda ClearCacheWarning = new LabelLambda(17);
    /**
     * BuiltIn through SystemChooser take the last five kinds, 18 to 22.
     */
    public static final LabelLambda BuiltIn = new LabelLambda(18);
    public static final LabelLambda Vlc = new LabelLambda(19);
    public static final LabelLambda MxPlayer = new LabelLambda(20);
    public static final LabelLambda JustPlayer = new LabelLambda(21);
    /**
     * Kind 22 has no case label of its own; it reaches the default branch, as does any kind
     * outside 0 to 21.
     */
    public static final LabelLambda SystemChooser = new LabelLambda(22);
    /**
     * Final and set only in the constructor, so an instance's label never changes after creation.
     */
    public final int kind;

    /**
     * Public, so code may build extra instances; a new instance with an existing kind prints the
     * same text as the singleton, and kinds such as -1 or 40 print the default text.
     */
    public LabelLambda(int kind) {
        this.kind = kind;
    }

    /**
     * Expects a Z.q_2 composer and a Number for the changed value; any other argument type fails
     * the casts with ClassCastException. Every case returns kotlin.Unit.INSTANCE.
     */
    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each case skips drawing when the composer reports nothing changed.
        switch (kind) {
            // Every branch has the same shape: cast the composer, test the changed value, then
            // call either composer.V() or w0_2.b with the label, fixed nulls and zeros, the
            // composer and the ints 6, 0 and 131070. Only the string differs between branches.
            case 0: {
                // The cast runs before the bit test, so it fails even on calls that would end in
                // composer.V().
                Z.q_2 composer = (Z.q_2) composerArg;
                // changed & 3 keeps the two lowest bits, and && stops early, so composer.E() runs
                // only when those bits equal 2. For example, changed 6 gives 6 & 3 = 2 and asks
                // the composer; changed 7 gives 3 and goes straight to w0_2.b; changed 0 gives 0
                // and also goes to w0_2.b.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    // The composer is the eighteenth argument, and the three trailing ints are the
                    // same in every branch, so a change to them must be repeated in all
                    // twenty-three branches.
                    w0_2.b("-3h", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }

            // Kind 1 is wrapped by ComposableLambdas.Plus3HoursLambda, the counterpart of kind 0,
            // which Minus3HoursLambda wraps.
            case 1: {
                Z.q_2 composer = (Z.q_2) composerArg;
                // Casting to Number rather than Integer lets any boxed numeric type through here,
                // unlike the Integer casts in the other lambdas of this package.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    w0_2.b("+3h", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }

            // Kind 2 is wrapped by ParentalPinPromptLambda; the digit count in its text is only
            // displayed, since this class reads no input.
            case 2: {
                Z.q_2 composer = (Z.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    w0_2.b("Parental PIN (4+ digits)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }

            // Kinds 3 to 5 are wrapped by SavePinLambda, UnlockLambda and LockLambda.
            case 3: {
                Z.q_2 composer = (Z.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    w0_2.b("Save PIN", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }

            case 4: {
                Z.q_2 composer = (Z.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    w0_2.b("Unlock", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }

            case 5: {
                Z.q_2 composer = (Z.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    w0_2.b("Lock", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }

            // Kind 6 is wrapped by LockedCategoriesLambda, and kind 7, which follows, by
            // SaveCategoryLocksLambda.
            case 6: {
                Z.q_2 composer = (Z.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    w0_2.b("Locked Category IDs (comma separated)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }

            case 7: {
                Z.q_2 composer = (Z.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    w0_2.b("Save Category Locks", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }

            // Kinds 8 to 10 are wrapped by TmdbImageBaseUrlLambda, EnableTmdbLambda and
            // DisableTmdbLambda.
            case 8: {
                Z.q_2 composer = (Z.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    w0_2.b("TMDB Image Base URL", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }

            case 9: {
                Z.q_2 composer = (Z.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    w0_2.b("Enable TMDB", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }

            case 10: {
                Z.q_2 composer = (Z.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    w0_2.b("Disable TMDB", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }

            // Kind 11 is the ClearCacheLambda label; the other cache strings live in kinds 16 and
            // 17.
            case 11: {
                Z.q_2 composer = (Z.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    w0_2.b("Clear Cache", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }

            // Kinds 12 to 15 are wrapped by LogOutLambda, ExportProfileLambda, ImportProfileLambda
            // and InstallUpdateLambda.
            case 12: {
                Z.q_2 composer = (Z.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    w0_2.b("Log out", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }

            case 13: {
                Z.q_2 composer = (Z.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    w0_2.b("Export profile", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }

            case 14: {
                Z.q_2 composer = (Z.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    w0_2.b("Import profile", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }

            case 15: {
                Z.q_2 composer = (Z.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    w0_2.b("Install update", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }

            case 16: {
                Z.q_2 composer = (Z.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    w0_2.b("Clear cache?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }

            // Kind 17 holds the only multi-sentence string, yet it goes through exactly the same
            // w0_2.b arguments as the short labels, so no other argument changes for its length.
            case 17: {
                Z.q_2 composer = (Z.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    w0_2.b("This removes downloaded catalog and EPG cache from this device. Profiles, watchlist, reminders, groups, favorites, recents, and resume data are kept.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }

            // From here down the cases match the ComposableLambdas fields from BuiltInLambda
            // onward, in declaration order.
            case 18: {
                Z.q_2 composer = (Z.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    w0_2.b("Built-in", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }

            case 19: {
                Z.q_2 composer = (Z.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    w0_2.b("VLC", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }

            case 20: {
                Z.q_2 composer = (Z.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    w0_2.b("MX Player", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }

            case 21: {
                Z.q_2 composer = (Z.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    w0_2.b("Just Player", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }

            // Reached by kind 22 and by every kind without its own case, including negatives and
            // values above 22, so a mistyped kind yields this last label rather than an error.
            default: {
                Z.q_2 composer = (Z.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    w0_2.b("System chooser", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }

        }
    }
}
