// Stand-in for Mapbox Maps v10 IconAnchor: the part of a symbol icon placed at its point.
package com.mapbox.maps.extension.style.layers.properties.generated;

public enum IconAnchor {
    CENTER,
    BOTTOM
}
