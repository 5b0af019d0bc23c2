package app.ui.helpers

/** What stands before a content cell's text: nothing, a bullet, or its number in a list (app.content.cell's NoPrefix, Bullet, Numbered). */
interface PrefixType
