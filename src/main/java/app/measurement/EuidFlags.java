/*
 * Two boolean switches for the euid client-dev and service features.
 */
package app.measurement;

public interface EuidFlags {
    boolean isEuidClientDev();

    boolean isEuidService();
}
