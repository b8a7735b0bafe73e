// Stand-in for the game client with Forge's part: loads the mod and runs one tick.
package net.minecraft.client.main;

import com.mojang.blaze3d.platform.InputConstants;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Set;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.Input;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.client.event.MovementInputUpdateEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import org.lwjgl.glfw.GLFW;

public final class Main {
    /**
     * Prints the result of one simulated movement tick and returns, unlike the game's own main,
     * which parses launch options and starts the client.
     */
    public static void main(String[] args) throws Exception {
        System.out.println(tick(args));
    }

    public static String tick(String... args) throws Exception {
        List<String> words = List.of(args);
        boolean quietWalk = !words.contains("noquietwalk");
        ModList.installed = quietWalk ? Set.of("valmetix", "quietwalk") : Set.of("valmetix");
        // Defines the mods' classes anew, so their static state starts afresh.
        ClassLoader mods = new ClassLoader(Main.class.getClassLoader()) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                boolean qw = name.startsWith("com.quietwalk.");
                if (!qw && !name.startsWith("com.valmetix.")) {
                    return super.loadClass(name, resolve);
                }
                Class<?> c = findLoadedClass(name);
                if (c != null) {
                    return c;
                }
                try (InputStream in = qw && !quietWalk ? null
                        : getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
                    byte[] b = in.readAllBytes();
                    return defineClass(name, b, 0, b.length);
                } catch (Exception e) {
                    throw new ClassNotFoundException(name, e);
                }
            }
        };
        mods.loadClass("com.valmetix.ValmeTixMod").getConstructor().newInstance();
        InputConstants.held = words.contains("shift") ? Set.of(GLFW.GLFW_KEY_LEFT_SHIFT) : Set.of();
        new Minecraft().f_91080_ = words.contains("screen") ? new Screen() : null;
        Input input = new Input();
        input.f_108566_ = 1;
        input.f_108567_ = 1;
        MovementInputUpdateEvent event = new MovementInputUpdateEvent(
                new Player(words.contains("water"), words.contains("crouch")), input);
        for (Method m : mods.loadClass("com.valmetix.ValmeTixClient").getMethods()) {
            if (m.isAnnotationPresent(SubscribeEvent.class)) {
                m.invoke(null, event);
            }
        }
        return "movement " + input.f_108566_ + ", " + input.f_108567_;
    }
}
