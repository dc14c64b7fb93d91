package service

/** An app-wide singleton. */
class UtilityService
