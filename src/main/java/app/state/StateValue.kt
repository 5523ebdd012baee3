package app.state

/** A value one of several combined sources holds; [DefaultStateValue] marks a source that holds none. */
interface StateValue

object DefaultStateValue : StateValue
