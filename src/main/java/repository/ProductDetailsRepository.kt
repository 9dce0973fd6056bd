/*
 * A BaseRepository with no calls, held by ProductDetailsViewModel.
 */
package repository

import base.BaseRepository

class ProductDetailsRepository : BaseRepository()
