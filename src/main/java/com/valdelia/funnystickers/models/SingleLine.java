/*
 * Wraps a single private line string, with no accessors and no behavior.
 */
package com.valdelia.funnystickers.models;

public class SingleLine {
    private String line;
}
