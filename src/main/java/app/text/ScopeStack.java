/*
 * Keeps a stack of frames and exposes one value through getValue and setValue, which use the top
 * frame or else baseValue; push and pop keep top equal to the last element of stack.
 */
package app.text;

import java.util.Vector;

public class ScopeStack {
    public int baseValue = 0;
    public Vector stack = new Vector();
    public ScopeFrame top = null;

    public int getValue() {
        ScopeFrame frame = this.top;
        if (frame == null) {
            return this.baseValue;
        }
        return frame.value;
    }

    public boolean hasTop() {
        return this.top != null;
    }

    public void pop() {
        // Popping an empty stack does nothing.
        if (this.stack.size() > 0) {
            this.stack.removeElementAt(this.stack.size() - 1);
            ScopeFrame scopeFrame = null;
            if (this.stack.size() > 0) {
                scopeFrame = (ScopeFrame) this.stack.get(this.stack.size() - 1);
            }
            this.top = scopeFrame;
            if (scopeFrame == null) {
                // Removing the last frame also resets baseValue to 4, replacing whatever was set
                // before.
                this.baseValue = 4;
            }
        }
    }

    public void push(int marker) {
        // Only markers 0 and 1 create a frame; any other marker is ignored.
        if (marker == 0 || marker == 1) {
            this.stack.add(new ScopeFrame(marker));
            ScopeFrame frame = (ScopeFrame) this.stack.get(this.stack.size() - 1);
            this.top = frame;
        }
    }

    public void setValue(int value) {
        ScopeFrame frame = this.top;
        if (frame != null) {
            frame.value = value;
        } else {
            this.baseValue = value;
        }
    }

    public void increment() {
        // Throws NullPointerException when no frame has been pushed.
        this.top.count++;
    }
}
