// Stand-in for Compose foundation's text context-menu builder scope under the lowered name menu.MenuBuilderScope
// (shape only: a library branch of app.render.SwitchLambda, R8-merged library code that nothing in this build constructs).
package menu

interface MenuBuilderScope
