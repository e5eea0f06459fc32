// Minecraft 1.20.1 stand-in.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
    /**
     * An id without a colon throws here, whereas Minecraft uses the minecraft namespace.
     */
    public ResourceLocation(String id) { this(id.substring(0, id.indexOf(':')), id.substring(id.indexOf(':') + 1)); }
    public static ResourceLocation fromNamespaceAndPath(String namespace, String path) { return new ResourceLocation(namespace, path); }
    public String m_135815_() { return path; }
    @Override public String toString() { return namespace + ":" + path; }
}
