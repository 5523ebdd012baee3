// Stand-in for Compose foundation's LazyGridItemScope under the name grid.GridItemScope, as
// app.render.TypefaceLambda (library code R8 merged into the app) casts to it.
package grid

interface GridItemScope
