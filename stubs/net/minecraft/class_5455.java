// Stand-in for Minecraft's DynamicRegistryManager (class_5455): empty.
package net.minecraft;

/**
 * No members here, unlike Minecraft's, which hands out registries.
 */
public class class_5455 {
}
