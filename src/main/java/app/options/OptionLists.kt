package app.options

/** Option lists the lowered pickers offer: choices, the profile avatar colours. */
object OptionLists {
    @JvmField
    val choices: List<Long> = app.login.ui.avatarColors
}
