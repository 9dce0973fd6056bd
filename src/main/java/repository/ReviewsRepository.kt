/*
 * A BaseRepository with no calls of its own, held by ReviewsViewModel.
 */
package repository

import base.BaseRepository

class ReviewsRepository : BaseRepository()
