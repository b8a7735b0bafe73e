// Stand-in for Forge's config spec: a value is read from the system property named by its path.
package net.minecraftforge.common;

public class ForgeConfigSpec {
    public static class DoubleValue {
        private final String path;
        private final double defaultValue;

        public DoubleValue(String path, double defaultValue) {
            this.path = path;
            this.defaultValue = defaultValue;
        }

        public Double get() {
            String raw = System.getProperty(path);
            return raw == null ? defaultValue : Double.parseDouble(raw);
        }
    }
}
