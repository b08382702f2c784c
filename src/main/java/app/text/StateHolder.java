package app.text;

/** Holds four state cells A, B, C, D. */
public class StateHolder {
    public StateCell stateA = new StateCell();
    public StateCell stateB = new StateCell();
    public StateCell stateC = new StateCell();
    public StateCell stateD = new StateCell();
}
