/*
 * Example that does the Graylog server's part for a plugin and no more: it loads the plugin jars of a plugin folder
 * with ServiceLoader as Graylog does, prints each plugin's metadata, builds the Guice injector from the plugins'
 * modules and the host bindings (GraylogHost), creates an input of the type given on the command line from a JSON
 * configuration file, launches it and prints every message its codec decodes, until it is stopped.
 *
 * Usage: RunPlugin <plugin-dir> <input-class> <config.json> [--http-proxy-uri URI] [--cluster-config CLASS=JSON]...
 */
package stubs.graylog;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.inject.Module;
import org.graylog2.plugin.Plugin;
import org.graylog2.plugin.PluginMetaData;
import org.graylog2.plugin.inputs.MessageInput;

import java.io.File;
import java.net.URI;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;

public class RunPlugin {
    public static void main(String[] args) throws Exception {
        if (args.length < 3) {
            System.err.println("Usage: RunPlugin <plugin-dir> <input-class> <config.json> [--http-proxy-uri URI] [--cluster-config CLASS=JSON]...");
            System.exit(2);
        }
        URI httpProxyUri = null;
        final List<String> clusterConfig = new ArrayList<>();
        for (int i = 3; i + 1 < args.length; i += 2) {
            if ("--http-proxy-uri".equals(args[i])) {
                httpProxyUri = URI.create(args[i + 1]);
            } else if ("--cluster-config".equals(args[i])) {
                clusterConfig.add(args[i + 1]);
            }
        }

        final List<URL> jars = new ArrayList<>();
        final File[] files = new File(args[0]).listFiles((dir, name) -> name.endsWith(".jar"));
        for (File jar : files == null ? new File[0] : files) {
            jars.add(jar.toURI().toURL());
        }
        final ClassLoader pluginLoader = new URLClassLoader(jars.toArray(new URL[0]), RunPlugin.class.getClassLoader());
        Thread.currentThread().setContextClassLoader(pluginLoader);

        final List<Module> modules = new ArrayList<>();
        for (Plugin plugin : ServiceLoader.load(Plugin.class, pluginLoader)) {
            final PluginMetaData meta = plugin.metadata();
            System.out.println("Plugin " + meta.getName() + " " + meta.getVersion() + " (" + meta.getUniqueId() + ") by "
                    + meta.getAuthor() + ", " + meta.getURL() + ": " + meta.getDescription()
                    + "; needs Graylog " + meta.getRequiredVersion() + " " + meta.getRequiredCapabilities());
            modules.addAll(plugin.modules());
        }
        if (modules.isEmpty()) {
            System.err.println("No plugin found in " + args[0]);
            System.exit(1);
        }
        modules.add(GraylogHost.servicesWithoutBackend());

        final GraylogHost host = new GraylogHost(httpProxyUri, Files.createTempDirectory("graylog-host").toFile(), modules);
        for (String entry : clusterConfig) {
            final int eq = entry.indexOf('=');
            host.clusterConfigService().write(entry.substring(0, eq), host.objectMapper().readValue(entry.substring(eq + 1), JsonNode.class));
        }

        final Map<String, Object> config = host.objectMapper().readValue(new File(args[2]), new TypeReference<Map<String, Object>>() {});
        final String type = args[1];
        final MessageInput input = host.launchInput(type, config, "example-" + type.substring(type.lastIndexOf('.') + 1),
                message -> System.out.println(message.getTimestamp() + " " + message.getSource() + " " + message.getFields()));
        System.out.println("Launched " + input.getName() + "; stop with Ctrl-C");
        Runtime.getRuntime().addShutdownHook(new Thread(input::stop));
        Thread.currentThread().join();
    }
}
