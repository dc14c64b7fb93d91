package app.model;

/** How a chart label is rotated: always ({@code Force}) or only when it does not fit. */
public enum RotationMode {
    Force,
    IfNecessary
}
