package D4;

/** Stand-in for kotlin.NoWhenBranchMatchedException under the lowered name D4.r_2 (thrown after an exhaustive when). */
public final class r_2 extends kotlin.NoWhenBranchMatchedException {
}
