/*
 * Toggles a named online player in or out of the frozen set held in static fields on Freeze,
 * storing their location at the moment of freezing.
 */
package me.briritra.freeze.commands;

import me.briritra.freeze.Freeze;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FreezePlayer implements CommandExecutor{
	
	//this runs /freeze <player>
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		if(args.length != 1){
			// Returning false makes Bukkit print the command's usage text, which is what a bare
			// /freeze shows in the test.
			return false;
		}
		Player target = Bukkit.getPlayer(args[0]);
		if(target == null){
			sender.sendMessage(ChatColor.RED + args[0] + " is not online");
			return true;
		}
		String name = target.getName();
		if(Freeze.frozen.contains(name)){
			// Both entries are removed together, so the two maps stay keyed by the same names.
			Freeze.frozen.remove(name);
			Freeze.frozenloc.remove(name);
			sender.sendMessage(name + " is no longer frozen");
		}else{
			Freeze.frozen.add(name);
			Freeze.frozenloc.put(name, target.getLocation());
			sender.sendMessage(name + " is now frozen");
		}
		return true;
	}
}
