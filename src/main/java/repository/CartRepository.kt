/*
 * A BaseRepository with no calls of its own, held by CartViewModel.
 */
package repository

import base.BaseRepository

class CartRepository : BaseRepository()
