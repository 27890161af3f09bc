package unnamed

// Loads the given category with the loader in the requested mode.
suspend fun CategoryLoader.loadCategory(category: Category, mode: Int) =
  load(category, mode)
