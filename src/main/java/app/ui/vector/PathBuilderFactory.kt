package app.ui.vector

/** The icons' path builders ([app.vectors.PathBuilderFactory]) under the package the data privacy icons name. */
typealias PathBuilderFactory = app.vectors.PathBuilderFactory
