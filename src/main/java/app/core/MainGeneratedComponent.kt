package app.core

/** The main activity's injector side of the activity component (ActivityInjector fills its fields). */
interface MainGeneratedComponent
