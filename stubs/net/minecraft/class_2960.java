// Stand-in for Minecraft's Identifier (class_2960): a namespace and a path.
package net.minecraft;

public class class_2960 {
    private final String namespace;
    private final String path;

    public class_2960(String id) {
        // Unlike Identifier, there is no character check, and ":x" gets an empty namespace rather
        // than minecraft.
        this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1));
    }

    public class_2960(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof class_2960 && toString().equals(other.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }
}
