// Stand-in Bukkit server for tests and tries: Mockito plays the Server, World, players and console.
package standin;

import java.io.File;
import java.util.*;
import java.util.logging.*;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.*;
import static org.mockito.Mockito.*;

public class ServerStandIn{
	
	static SimpleCommandMap commands;
	static SimplePluginManager plugins;
	static Map<String, Player> online = new HashMap<>();
	
	//args[0]: plugin jar; input: "NAME X Y Z" (join or move) or "/LABEL ARGS"
	public static void main(String[] args) throws Exception{
		Bukkit.setServer(standIn(Server.class, "Server", null));
		commands = new SimpleCommandMap(Bukkit.getServer());
		plugins = new SimplePluginManager(Bukkit.getServer(), commands);
		plugins.registerInterface(JavaPluginLoader.class);
		Plugin plugin = plugins.loadPlugin(new File(args[0]));
		plugins.enablePlugin(plugin);
		
		World world = standIn(World.class, "world", null);
		Scanner in = new Scanner(System.in);
		while(in.hasNext()){
			String name = in.next();
			if(name.startsWith("/")){
				commands.dispatch(standIn(CommandSender.class, "CONSOLE", null), name.substring(1) + in.nextLine());
				continue;
			}
			Location to = new Location(world, in.nextDouble(), in.nextDouble(), in.nextDouble());
			Player player = online.get(name);
			if(player == null){
				online.put(name, standIn(Player.class, name, to));
				continue;
			}
			Location from = player.getLocation();
			player.teleport(to);
			// Cancelling this event has no effect here, whereas a Bukkit server sends a player
			// whose move event is cancelled back to the from spot.
			plugins.callEvent(new PlayerMoveEvent(player, from, to));
			System.out.println(name + " at " + player.getLocation().toVector());
		}
		plugin.getPluginLoader().disablePlugin(plugin);
	}
	
	//NAME at a spot; other calls answer null
	static <T> T standIn(Class<T> type, String name, Location spot){
		Location[] at = {spot};
		return mock(type, withSettings().defaultAnswer(call -> {
			switch(call.getMethod().getName()){
				case "getPluginManager": return plugins;
				case "getPluginCommand": return commands.getCommand(call.getArgument(0));
				// Matches only an exact joined name, while Bukkit's getPlayer also accepts a
				// partial name.
				case "getPlayer": return online.get(call.getArgument(0));
				case "getLogger": return Logger.getLogger("");
				case "getName": return name;
				case "getLocation": return at[0];
				case "teleport": at[0] = call.getArgument(0); return true;
				case "sendMessage": System.out.println(name + ": " + call.getArgument(0));
			}
			return null;
		}));
	}
}
