/*
 * Immutable value of four strings for one license listing, whose equality, hash and text form all
 * come from the same four fields.
 */
package unnamed;

public final class LicenseEntry {
    public final String title;
    public final String description;
    public final String license;

    public final String file;

    public LicenseEntry(String title, String description, String license, String file) {
        this.title = title;
        this.description = description;
        this.license = license;
        this.file = file;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Compares all four fields with String.equals; a null field on this instance throws
        // NullPointerException here.
        return o instanceof LicenseEntry e
                && title.equals(e.title)
                && description.equals(e.description)
                && license.equals(e.license)
                && file.equals(e.file);
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the order title, description, license, file with multiplier 31,
        // so entries that are equal always hash alike.
        int result = title.hashCode();
        result = 31 * result + description.hashCode();
        result = 31 * result + license.hashCode();
        result = 31 * result + file.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "LicenseEntry(title=" + title +
                ", description=" + description +
                ", license=" + license +
                ", file=" + file + ")";
    }
}
