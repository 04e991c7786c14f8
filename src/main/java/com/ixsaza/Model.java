package com.ixsaza;

/**
 * One row of the list: its view type, the name, a drawable id and the mantra line.
 */
public class Model {

    public int type;
    public String text1;
    public int data;
    public String text2;

    public Model(int type, String text1, int data, String text2) {
        this.type = type;
        this.text1 = text1;
        this.data = data;
        this.text2 = text2;
    }
}
