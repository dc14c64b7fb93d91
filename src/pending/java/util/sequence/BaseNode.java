/*
 * Abstract subclass of Node that adds no members of its own.
 */
package util.sequence;

import util.base.Node;

public abstract class BaseNode extends Node {
}
