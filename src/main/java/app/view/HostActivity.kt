package app.view

/** An activity that hosts the app's main tabs and their screens. */
interface HostActivity
