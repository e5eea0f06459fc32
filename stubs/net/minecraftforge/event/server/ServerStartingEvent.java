// Stand-in for Forge 47.
package net.minecraftforge.event.server;

public class ServerStartingEvent {}
