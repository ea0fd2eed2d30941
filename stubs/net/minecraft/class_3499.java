// Stand-in for Minecraft's Structure (class_3499), a template: blank.
package net.minecraft;

public class class_3499 {
}
