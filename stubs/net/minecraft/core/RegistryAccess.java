// Stand-in for Minecraft's RegistryAccess, which the mod never reads.
package net.minecraft.core;

public class RegistryAccess { }
