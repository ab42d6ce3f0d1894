package uninstall

/** The uninstaller kind, stored by name. */
enum class UninstallerType { PACKAGE_INSTALLER_BASED, INTENT_BASED }
