// Stand-in for a Minecraft server: loads plug-in jars, enables them, then reads one event a line
// from standard input and hands it to the plug-ins, printing what players and the console are
// told. At the end of input it disables the plug-ins.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Handlers run in the order they were registered, with no event priorities as in Bukkit.
 */
public class ConsoleServer implements Server, PluginManager {
	private final File pluginsFolder;
	private final PrintStream out;
	private final List<JavaPlugin> plugins = new ArrayList<JavaPlugin>();
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	private final Map<Method, Listener> handlers = new LinkedHashMap<Method, Listener>();
	private final Map<String, ConsolePlayer> players = new HashMap<String, ConsolePlayer>();
	private final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			out.println("CONSOLE: " + plain(message));
		}
	};

	/**
	 * Start: java -jar stubs-1.0.jar PLUGIN.jar... < EVENTS
	 */
	public static void main(String[] args) throws Exception {
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] %5$s%n");
		ConsoleServer server = new ConsoleServer(new File("plugins"), System.out);
		for (String jar : args) {
			server.load(new File(jar));
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			server.handle(line);
		}
		server.disable();
	}

	public ConsoleServer(File pluginsFolder, PrintStream out) {
		this.pluginsFolder = pluginsFolder;
		this.out = out;
	}

	/**
	 * Loads a plug-in from a jar, or a folder laid out as one, and enables it.
	 */
	public void load(File jar) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, getClass().getClassLoader());
		PluginDescriptionFile description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new PluginDescriptionFile(in);
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(this, description, new File(pluginsFolder, description.getName()));
		for (String name : description.getCommands().keySet()) {
			commands.put(name.toLowerCase(), plugin.getCommand(name));
		}
		out.println("Enabling " + description.getName() + " v" + description.getVersion());
		plugin.onEnable();
		plugins.add(plugin);
	}

	public void disable() {
		for (JavaPlugin plugin : plugins) {
			out.println("Disabling " + plugin.getDescription().getName());
			plugin.onDisable();
		}
		plugins.clear();
	}

	public PluginManager getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		// Only public methods are scanned and the plugin argument is ignored, where Bukkit also
		// finds non-public @EventHandler methods declared on the listener's class.
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes().length == 1) {
				handlers.put(method, listener);
			}
		}
	}

	public ConsolePlayer player(String name) {
		if (!players.containsKey(name)) {
			players.put(name, new ConsolePlayer(name, out));
		}
		return players.get(name);
	}

	/**
	 * Runs one line of input. Whatever a plug-in throws is printed, and the server goes on.
	 */
	public void handle(String line) {
		String[] words = line.trim().split("\\s+");
		try {
			if (words[0].isEmpty()) {
				return;
			} else if (words[0].startsWith("/")) {
				command(console, words);
			} else if (words.length > 1 && words[1].startsWith("/")) {
				command(player(words[0]), Arrays.copyOfRange(words, 1, words.length));
			} else if (words[0].equals("op")) {
				player(words[1]).setOp(true);
			} else if (words[0].equals("perm")) {
				player(words[1]).grant(words[2]);
			} else if (words[0].equals("hold")) {
				player(words[1]).setItemInHand(stack(words));
			} else if (words[0].equals("give")) {
				player(words[1]).give(stack(words));
			} else if (words[0].equals("hit")) {
				hit(player(words[1]), player(words[2]));
			} else if (words[0].equals("show")) {
				out.println(player(words[1]).show());
			} else {
				out.println("Unknown line: " + line);
			}
		} catch (InvocationTargetException e) {
			e.getCause().printStackTrace(out);
		} catch (Exception e) {
			e.printStackTrace(out);
		}
	}

	private void command(CommandSender sender, String[] words) {
		String label = words[0].substring(1);
		PluginCommand command = commands.get(label.toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command: " + label);
		} else if (!command.getExecutor().onCommand(sender, command, label, Arrays.copyOfRange(words, 1, words.length)) && command.getUsage() != null) {
			sender.sendMessage(command.getUsage());
		}
	}

	/**
	 * The stack that "hold NAME MATERIAL AMOUNT [DATA]" or "give ..." names.
	 */
	private static ItemStack stack(String[] words) {
		return new ItemStack(Material.valueOf(words[2]), Integer.parseInt(words[3]), words.length > 4 ? Short.parseShort(words[4]) : 0);
	}

	private void hit(ConsolePlayer damager, ConsolePlayer victim) throws Exception {
		EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(damager, victim);
		for (Map.Entry<Method, Listener> handler : handlers.entrySet()) {
			if (handler.getKey().getParameterTypes()[0].isInstance(event)) {
				handler.getKey().invoke(handler.getValue(), event);
			}
		}
	}

	/**
	 * The text without its colour codes.
	 */
	static String plain(String text) {
		return text.replaceAll("\u00A7.", "");
	}
}
