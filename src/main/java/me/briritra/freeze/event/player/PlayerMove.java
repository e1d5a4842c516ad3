/*
 * Keeps frozen players in place: any move longer than 0.01 blocks by a player named in
 * Freeze.frozen sends them a red notice with the "TS IP" config text and teleports them back to
 * their Freeze.frozenloc entry.
 */
package me.briritra.freeze.event.player;

import me.briritra.freeze.Freeze;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class PlayerMove  implements Listener{
	
	private Freeze plugin;
	
	public PlayerMove(Freeze pl){
		plugin = pl;
	}
	
	@EventHandler(priority = EventPriority.NORMAL)
	public void OnPlayerMove(PlayerMoveEvent event){
		//ignore tiny movements such as only turning the head
		if(event.getFrom().distance(event.getTo()) > 0.01D){
			Player player = event.getPlayer();
			
			// '&' colour codes in the config text become chat colours.
			String Tsip = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("TS IP"));
			if(Freeze.frozen.contains(player.getName()))
			{
				player.sendMessage(ChatColor.RED + "You are frozen " + Tsip);
				// Expects frozenloc to hold a location for every name in frozen.
				player.teleport(Freeze.frozenloc.get(player.getName()));
			}
			
		}
	}

}
