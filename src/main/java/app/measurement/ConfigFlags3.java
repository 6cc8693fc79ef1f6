package app.measurement;

/**
 * Interface for measurement/config-related feature flags.
 */
public interface ConfigFlags3 {
	boolean isConfigService();
	boolean isConfigClientDev();
}
