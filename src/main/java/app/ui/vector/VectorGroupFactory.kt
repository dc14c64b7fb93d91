package app.ui.vector

/** The icons' clip paths and path starts ([app.vectors.VectorGroupFactory]) under the package the data privacy icons name. */
typealias VectorGroupFactory = app.vectors.VectorGroupFactory
