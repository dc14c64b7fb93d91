/*
 * Immutable set of choices for what a backup covers: four include flags plus a privacy level. The
 * constructor can force flags to true through a bit mask. equals, hashCode and toString all cover
 * the same five fields, so two configurations built from different arguments compare equal when
 * their resulting flags match.
 */
package app.backup;

public final class BackupConfiguration {
    public final boolean includeAppPreferences;
    public final boolean includeBudgets;
    public final boolean includeProfileData;
    public final boolean includeTransactionalData;
    public final PrivacyLevel privacy;

    // Each set bit in defaultMask makes the matching flag default to true.
    public BackupConfiguration(boolean includeTransactionalData, boolean includeProfileData, boolean includeBudgets, boolean includeAppPreferences, int defaultMask) {
        // privacy is fixed to PrivacyLevel.FULL, and no constructor argument can change it.
        this.privacy = PrivacyLevel.FULL;
        // Example: a defaultMask of 6 forces includeTransactionalData and includeProfileData to
        // true, while budgets and preferences keep the values passed in; a mask of 0 keeps all
        // four arguments.
        this.includeTransactionalData = (defaultMask & 2) != 0 ? true : includeTransactionalData;
        this.includeProfileData = (defaultMask & 4) != 0 ? true : includeProfileData;
        this.includeBudgets = (defaultMask & 8) != 0 ? true : includeBudgets;
        this.includeAppPreferences = (defaultMask & 16) != 0 ? true : includeAppPreferences;
    }

    public final boolean getIncludeAppPreferences() {
        return this.includeAppPreferences;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackupConfiguration)) {
            return false;
        }
        BackupConfiguration backupConfiguration = (BackupConfiguration) obj;
        if (this.privacy != backupConfiguration.privacy) {
            return false;
        }
        if (this.includeTransactionalData != backupConfiguration.includeTransactionalData) {
            return false;
        }
        if (this.includeProfileData != backupConfiguration.includeProfileData) {
            return false;
        }
        if (this.includeBudgets != backupConfiguration.includeBudgets) {
            return false;
        }
        return this.includeAppPreferences == backupConfiguration.includeAppPreferences;
    }

    public final int hashCode() {
        // An enum's hashCode is its identity hash, so this value can differ between runs and is
        // not fit to persist. Each field is folded in with multiplier 31, with privacy first and
        // includeAppPreferences last.
        return Boolean.hashCode(this.includeAppPreferences) + ((((this.privacy.hashCode() * 31 + Boolean.hashCode(this.includeTransactionalData)) * 31) + Boolean.hashCode(this.includeProfileData)) * 31 + Boolean.hashCode(this.includeBudgets)) * 31;
    }

    public final String toString() {
        return "BackupConfiguration(privacy=" + this.privacy + ", includeTransactionalData=" + this.includeTransactionalData + ", includeProfileData=" + this.includeProfileData + ", includeBudgets=" + this.includeBudgets + ", includeAppPreferences=" + this.includeAppPreferences + ")";
    }
}
