package app.epg

/** The guide's previous-day (direction 0) and next-day (any other direction) buttons. */
class DayStepAction(private val viewModel: EpgViewModel, private val direction: Int) : () -> Unit {
    override fun invoke() = viewModel.shiftDate(if (direction == 0) -1 else 1)
}
