// Stand-in for materialscrollbar INameableAdapter: an adapter that names the letter of a row
// for the scroll bar's indicator.
package com.turingtechnologies.materialscrollbar;

public interface INameableAdapter {
    Character getCharacterForElement(int element);
}
