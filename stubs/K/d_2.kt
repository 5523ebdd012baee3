// Stand-in for Compose foundation's TextContextMenuItem under the lowered name K.d_2: the project's
// copy of that class, app.textmenu.TextContextMenuItem (key, label, leading icon, action).
package K

typealias d_2 = app.textmenu.TextContextMenuItem
