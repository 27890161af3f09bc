/*
 * Immutable key holding a domain, a description and a tag; it hands a fixed string to the
 * superclass constructor and defines equality and hashing over all three fields.
 */
package unnamed;

public final class DomainDescriptionKey extends t21 {
    public final String domain;
    public final String description;
    public final String tag;

    public DomainDescriptionKey(final String domain, final String description, final String tag) {
        super("----");
        this.domain = domain;
        this.description = description;
        this.tag = tag;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || this.getClass() != obj.getClass()) {
            return false;
        }
        final DomainDescriptionKey domainDescriptionKey = (DomainDescriptionKey)obj;
        // Keys match only when all three fields match, and this key's fields are dereferenced, so
        // they must be non-null.
        return this.description.equals(domainDescriptionKey.description) && this.domain.equals(domainDescriptionKey.domain) && this.tag.equals(domainDescriptionKey.tag);
    }

    @Override
    public final int hashCode() {
        return this.tag.hashCode() + TextFormat.a(TextFormat.a(527, 31, this.domain), 31, this.description);
    }

    @Override
    public final String toString() {
        // The tag is left out, so keys that differ only in tag print the same.
        return new StringBuilder(a).append(": domain=").append(this.domain).append(", description=").append(this.description).toString();
    }
}
