package com.prilero.composesensors

/**
 * A screen name that analytics reports (the base of app.tracking.events' ScreenName, SettingsPage,
 * GameScreen and MissionInfoScreen): it holds the name it is built with.
 */
abstract class m_2(val name: String)
