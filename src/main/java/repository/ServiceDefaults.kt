package repository

/** The network module's service defaults (registered as its NetworkRepository); it takes nothing. */
class ServiceDefaults
