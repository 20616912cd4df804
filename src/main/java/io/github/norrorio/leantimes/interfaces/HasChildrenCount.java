/*
 * Lets an implementer report and increment its own children count.
 */
package io.github.norrorio.leantimes.interfaces;

public interface HasChildrenCount {
    int leantimes$childrenCount();
    void leantimes$increaseChildrenCount();
}
