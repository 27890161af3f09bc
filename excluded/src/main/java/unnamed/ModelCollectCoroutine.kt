/*
 * Two extension helpers that forward to the model's primary and secondary stores.
 */
package unnamed

// Runs the sync of the model's primary store.
suspend fun IptvPlaylistViewModel.syncPrimary() {
  services.primaryStore.sync()
}

// Runs the load of the model's secondary store.
suspend fun IptvPlaylistViewModel.loadSecondary() {
  services.secondaryStore.load()
}
